package com.brasanor.tcbj.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.Date;
import java.util.List;

/**
 * 客户门店信息查询Dto
 *
 */
@Data
@ApiModel(value = "CustomerStoreReqDto", description = "客户门店信息查询Dto")
public class CustomerStoreReqDto {

    /**
     * 组织ID
     */
    @ApiModelProperty(value = "组织ID", name = "orgId")
    private Long orgId;

    /**
     * 门店ids
     */
    @ApiModelProperty(value = "门店ids", name = "storeIds")
    private List<String> storeIds;

    /**
     * 组织ids
     */
    @ApiModelProperty(value = "组织ids", name = "merchantIds")
    private List<Long> merchantIds;

    /**
     * 门店编号
     */
    @ApiModelProperty(value = "门店编号", name = "storeNo")
    private String storeNo;

    /**
     * 门店编号集合
     */
    @ApiModelProperty(value = "门店编号集合", name = "storeNos")
    private List<String> storeNos;

    /**
     * 门店名称
     */
    @ApiModelProperty(value = "门店名称", name = "storeName")
    private String storeName;

    /**
     * 门店信用代码
     */
    @ApiModelProperty(value = "门店信用代码", name = "creditCode")
    private String creditCode;

    /**
     * 门店类型
     */
    @ApiModelProperty(value = "门店类型", name = "storeType")
    private String storeType;

    /**
     * 门店子类型
     */
    @ApiModelProperty(value = "门店子类型", name = "storeCategoryCode")
    private String storeCategoryCode;

    /**
     * 门店状态
     */
    @ApiModelProperty(value = "门店状态", name = "storeState")
    private String storeState;

    /**
     * 所属商家
     */
    @ApiModelProperty(value = "所属商家", name = "merchantId")
    private Long merchantId;

    /**
     * 客户区域
     */
    @ApiModelProperty(value = "客户区域", name = "regionCodes")
    private List<String> regionCodes;


    /**
     * 省份编码
     */
    @ApiModelProperty(name = "provinceCode", value = "省份编码")
    private String provinceCode;
    /**
     * 市编码
     */
    @ApiModelProperty(name = "cityCode", value = "市编码")
    private String cityCode;

    /**
     * 县区编码
     */
    @ApiModelProperty(name = "districtCode", value = "县区编码")
    private String districtCode;

    /**
     * 分销商名称
     */
    @ApiModelProperty(name = "distributionName", value = "分销商名称")
    private String distributionName;

    /**
     * 分销商客户编码
     */
    @ApiModelProperty(name = "distributionCode", value = "分销商客户编码")
    private String distributionCode;
    /**
     * 分销商信用代码
     */
    @ApiModelProperty(name = "distributionCreditCode", value = "分销商信用代码")
    private String distributionCreditCode;
    /**
     * 父级门店编码
     */
    @ApiModelProperty(name = "parentStoreNo", value = "父级门店编码")
    private String parentStoreNo;
    /**
     * 父级门店名称
     */
    @ApiModelProperty(name = "parentStoreName", value = "父级门店名称")
    private String parentStoreName;
    /**
     * 父级门店信用代码
     */
    @ApiModelProperty(name = "parentCreditCode", value = "父级门店信用代码")
    private String parentCreditCode;

    /**
     * 门店起始创建时间
     */
    @ApiModelProperty(name = "startCreateTime", value = "门店起始创建时间")
    private Date startCreateTime;

    /**
     * 门店结束创建时间
     */
    @ApiModelProperty(name = "endCreateTime", value = "门店结束创建时间")
    private Date endCreateTime;

    /**
     * 大区编码
     */
    @ApiModelProperty(name = "merchantDistrictCodeExt", value = "大区编码")
    private String merchantDistrictCodeExt;

    /**
     * 大区
     */
    @ApiModelProperty(name = "merchantDistrictNameExt", value = "大区")
    private String merchantDistrictNameExt;

    /**
     * 区域编码
     */
    @ApiModelProperty(name = "merchantRegionCodeExt", value = "区域编码")
    private String merchantRegionCodeExt;

    /**
     * 区域
     */
    @ApiModelProperty(name = "merchantRegionNameExt", value = "区域")
    private String merchantRegionNameExt;

    /**
     * 经销商名称
     */
    @ApiModelProperty(name = "merchantName", value = "经销商名称")
    private String merchantName;

    /**
     * 经销商编码
     */
    @ApiModelProperty(name = "merchantCode", value = "经销商编码")
    private String merchantCode;

    /**
     * 考核人员编码
     */
    @ApiModelProperty(name = "salesmanCode", value = "考核人员编码")
    private String salesmanCode;

    /**
     * 是否考核
     */
    @ApiModelProperty(name="customerCheckRelationFlag",value = "是否考核 (0:否 1:是)")
    private String customerCheckRelationFlag;

}
