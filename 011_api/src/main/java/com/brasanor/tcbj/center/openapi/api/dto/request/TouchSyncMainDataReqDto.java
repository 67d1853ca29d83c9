/*
 * Holds the same remote main-data query parameters as TouchSyncMainDataExtReqDto, plus a single
 * tenant id and a list of tenant ids. Seven of its ten fields carry @NotNull: url, userName,
 * password, modelCode, queryCondition, dataType and isVague. So validation fails when any of these
 * is null, while queryField, orgId and orgIdList may be left out. All values are stored exactly as
 * set, and the format rules in the descriptions are not enforced by code here.
 */
package com.brasanor.tcbj.center.openapi.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import javax.validation.constraints.NotNull;

@ApiModel(value = "TouchSyncMainDataReqDto", description = "同步主数据请求参数 生产：" +
        "https://mdm.example/cidp/ws/intfsServiceWS \n生产：" +
        "http://203.0.113.10:9119/cidp/ws/intfsServiceWS\n测试：" +
        "http://203.0.113.20:80/cidp/ws/intfsServiceWS\n" +
        "{\n" +
        "  \"dataType\": \"JSON\",\n" +
        "  \"isVague\": \"yes\",\n" +
        "  \"modelCode\": \"OUTSIDER\",\n" +
        "  \"password\": \"<password>\",\n" +
        "  \"queryCondition\": \"ROW_ID=000000007bf24fcc017bf6f71ca0035e|318c918a4f8b4bec837bc7d7179c0141\",\n" +
        "  \"queryField\": \"\",\n" +
        "  \"url\": \"http://203.0.113.10:9119/cidp/ws/intfsServiceWS\",\n" +
        "  \"userName\": \"demo\"\n" +
        "}")
public class TouchSyncMainDataReqDto {

    @NotNull
    @ApiModelProperty(value = "营销云 webService 地址 : http://203.0.113.20:80/cidp/ws/intfsServiceWS")
    private String url;

    @NotNull
    @ApiModelProperty(value = "接口用户名: demo")
    private String userName;

    @NotNull
    @ApiModelProperty(value = "接口用户密码: <password>")
    private String password;

    @NotNull
    @ApiModelProperty(value = "模型编码(CUSTOMER,MATERIAL,MATERIAL_ORG_REL,CUSTOMER_MATERIAL_REL,CHANNEL_REGION," +
            "OUTSIDER):" +
            "对于复合模型 1.参数包含主、子模型编码，主模型编码须在前，编码用英文分号隔开;2.参数只有主模型编码时，只返回主模型的数据。")
    private String modelCode;

    @NotNull
    @ApiModelProperty(value = "查询条件:field1=value1|value2|value2;field2=value2 " +
            "[注，第一个字段可以传多个条件，用|分隔] 多个字段用英文分号隔开（查询条件不支持子模型的字段查询）")
    private String queryCondition;

    @ApiModelProperty(value = "返回字段:主模型field1,主模型field2;子模型field1,子模型field2, 注：" +
            "同一个模型字段用英文逗号隔开，主子模型字段之间用英文分号隔开，先主后子。")
    private String queryField;

    @NotNull
    @ApiModelProperty(value = "数据类型:可取值为JSON")
    private String dataType;

    @NotNull
    @ApiModelProperty(value = "是否模糊查询:是：yes；否：no 默认为精确查询")
    private String isVague = "yes";

    /**
     * orgId and orgIdList are both optional and independent; nothing here keeps them in step or
     * decides which one applies when both are set.
     */
    @ApiModelProperty(value = "营销云租户id")
    private String orgId;

    @ApiModelProperty("营销云租户id列表")
    private List<String> orgIdList;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getModelCode() {
        return modelCode;
    }

    public void setModelCode(String modelCode) {
        this.modelCode = modelCode;
    }

    public String getQueryCondition() {
        return queryCondition;
    }

    public void setQueryCondition(String queryCondition) {
        this.queryCondition = queryCondition;
    }

    public String getQueryField() {
        return queryField;
    }

    public void setQueryField(String queryField) {
        this.queryField = queryField;
    }

    public String getDataType() {
        return dataType;
    }

    public void setDataType(String dataType) {
        this.dataType = dataType;
    }

    public String getIsVague() {
        return isVague;
    }

    public void setIsVague(String isVague) {
        this.isVague = isVague;
    }

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public List<String> getOrgIdList() {
        return orgIdList;
    }

    /**
     * The list is stored by reference without a copy, so later changes made through the caller's
     * list also show through getOrgIdList.
     */
    public void setOrgIdList(List<String> orgIdList) {
        this.orgIdList = orgIdList;
    }
}
