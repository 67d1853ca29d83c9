/*
 * Carries the parameters of a request that reads records of one model through a query view, paged
 * by page number and page size. Every value sits in a private field with plain getters and setters
 * and no logic of its own. Defaults are set at construction: page 1, page size 1000, the add flag
 * false, and both person fields a fixed id. A caller that sends none of these still gets usable
 * values.
 */
package com.brasanor.tcbj.center.openapi.api.dto.request;

import com.brasanor.annotation.CheckParameter;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;
import java.util.Map;

/**
 * 通过查询视图获取全量数据同步
 */
@ApiModel(value = "ViewDateReqDto"
        , description = "通过查询视图同步数据 \n {\n" +
        "  \"modelCode\": \"CUSTOMER\",\n" +
        "  \"order\": \"\",\n" +
        "  \"pageNum\": 1,\n" +
        "  \"pageSize\": 1000,\n" +
        "  \"params\": {\"D_LEVELNAME\":\"租户\",\"D_MASTER_OU_ID\":\"4e4f5730d6bc456fa3a7c9f0c9113914\"},\n" +
        "  \"selectOne\": false\n" +
        "}"
)
public class ViewDateReqDto {
    /**
     * This is the only field marked as required through CheckParameter; the swagger text lists the
     * accepted codes.
     */
    @ApiModelProperty("模型编码(客户: CUSTOMER, 物料: MATERIAL, 物料租户关系: MATERIAL_ORG_REL, 客户物料关系: CUSTOMER_MATERIAL_REL, 销售区域: CHANNEL_REGION, 外部人员（账号人员）: OUTSIDER)，下载库存数据：syncInventory")
    @CheckParameter(require = true)
    private String modelCode;

    @ApiModelProperty("数据库模型编码")
    private String dbModelCode;
    /**
     * A raw Map, so keys and values are untyped; the example maps column names to filter values.
     */
    @ApiModelProperty("查询参数,例：{\"ROW_ID\": \"000000007bca6511017bcac30ad2026d\",\"EMPNO\": \"sample-emp001\"}")
    private Map params;
    @ApiModelProperty("排序字段")
    private String order;

    /**
     * Boxed Integer: it starts at 1, but a setter call can make it null.
     */
    @ApiModelProperty("页码")
    private Integer pageNum = 1;

    /**
     * The range of 1 to 1000 given in the description is not checked in this class; any Integer,
     * null included, is stored as given.
     */
    @ApiModelProperty("每页条数， 大于1000或小于1会默认查询1000条")
    private Integer pageSize = 1000;

    @ApiModelProperty("如果selectOne=false; 只查询一次数据，处理完成后退出\n" +
            " 如果selectOne=false; 每次最多查询1000条数据, 直到查询不出数据位置")
    private boolean selectOne;

    /**
     * Its accessors are named getAdd and setAdd, so bean-style binding sees a property called add
     * rather than isAdd.
     */
    @ApiModelProperty("是否新增，如果是true就是新增，false包含更新，默认是更新")
    private Boolean isAdd = false;

    @ApiModelProperty(name = "paramsMapList", value = "参数列表")
    private List<Map> paramsMapList;

    @ApiModelProperty(name = "orgIdList", value = "租户id列表")
    private List<String> orgIdList;

    /**
     * Both person fields start as the same fixed id and change only if their setters are called.
     */
    private String updatePerson = "system001";

    private String createPerson = "system001";

    public String getModelCode() {
        return modelCode;
    }

    public void setModelCode(String modelCode) {
        this.modelCode = modelCode;
    }

    public String getDbModelCode() {
        return dbModelCode;
    }

    public void setDbModelCode(String dbModelCode) {
        this.dbModelCode = dbModelCode;
    }

    public Map getParams() {
        return params;
    }

    public void setParams(Map params) {
        this.params = params;
    }

    public String getOrder() {
        return order;
    }

    public void setOrder(String order) {
        this.order = order;
    }

    public Integer getPageNum() {
        return pageNum;
    }

    public void setPageNum(Integer pageNum) {
        this.pageNum = pageNum;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public boolean isSelectOne() {
        return selectOne;
    }

    public void setSelectOne(boolean selectOne) {
        this.selectOne = selectOne;
    }

    public Boolean getAdd() {
        return isAdd;
    }

    public void setAdd(Boolean add) {
        isAdd = add;
    }

    public List<Map> getParamsMapList() {
        return paramsMapList;
    }

    public void setParamsMapList(List<Map> paramsMapList) {
        this.paramsMapList = paramsMapList;
    }

    public List<String> getOrgIdList() {
        return orgIdList;
    }

    public void setOrgIdList(List<String> orgIdList) {
        this.orgIdList = orgIdList;
    }

    public String getUpdatePerson() {
        return updatePerson;
    }

    public void setUpdatePerson(String updatePerson) {
        this.updatePerson = updatePerson;
    }

    public String getCreatePerson() {
        return createPerson;
    }

    public void setCreatePerson(String createPerson) {
        this.createPerson = createPerson;
    }

}
