/*
 * Carries one customer store to API callers: its identity, state, region codes, address, category,
 * distributor and parent-store data, the owning merchant and its sales areas, and the assessment
 * relation. Lombok generates accessors, equals, hashCode and toString, plus a no-argument
 * constructor and one taking every field in declaration order, so inserting, removing or
 * reordering a field changes that constructor's parameter list for every caller. The Swagger
 * annotations only describe the fields for API documentation.
 */
package com.brasanor.tcbj.api.dto.response;

import com.brasanor.yundt.cube.center.customer.api.dto.response.CustomerCheckRelationRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.Date;

/**
 * 客户门店信息Dto
 * 
 */
@Data
@ApiModel(value = "CustomerStoreResponseDto", description = "客户门店信息Dto")
@AllArgsConstructor
@NoArgsConstructor
public class CustomerStoreResponseDto {

    @ApiModelProperty(name = "storeId", value = "门店ID")
    private String storeId;

    @ApiModelProperty(name = "storeNo", value = "门店编码")
    private String storeNo;

    @ApiModelProperty(name = "storeName", value = "门店名称")
    private String storeName;

    @ApiModelProperty(name = "storeState", value = "门店状态")
    private String storeState;

    @ApiModelProperty(name = "province", value = "省份")
    private String province;

    /**
     * Each region level is held as a display name plus a code, both plain strings, and nothing
     * here keeps the two consistent.
     */
    @ApiModelProperty(name = "provinceCode", value = "省份编码")
    private String provinceCode;

    @ApiModelProperty(name = "city", value = "市")
    private String city;

    @ApiModelProperty(name = "cityCode", value = "市编码")
    private String cityCode;

    @ApiModelProperty(name = "district", value = "县区")
    private String district;

    @ApiModelProperty(name = "districtCode", value = "县区编码")
    private String districtCode;

    /**
     * 门店创建时间
     */
    @ApiModelProperty(name = "createTime", value = "门店创建时间")
    private Date createTime;

    /**
     * 门店地址
     */
    @ApiModelProperty(name = "storeAddr", value = "门店地址")
    private String storeAddr;

    /**
     * 信用代码
     */
    @ApiModelProperty(name = "socialCreditNum", value = "门店信用代码")
    private String socialCreditNum;

    @ApiModelProperty(name = "storeType", value = "门店类型")
    private String storeType;

    @ApiModelProperty(name = "storeCategoryCode", value = "门店类别")
    private String storeCategoryCode;

    @ApiModelProperty(name = "storeCategoryName", value = "门店类别名称")
    private String storeCategoryName;

    @ApiModelProperty(name = "distributionName", value = "分销商名称")
    private String distributionName;

    @ApiModelProperty(name = "distributionCode", value = "分销商客户编码")
    private String distributionCode;

    @ApiModelProperty(name = "distributionCreditCode", value = "分销商信用代码")
    private String distributionCreditCode;

    @ApiModelProperty(name = "parentStoreNo", value = "父级门店编码")
    private String parentStoreNo;

    @ApiModelProperty(name = "parentStoreName", value = "父级门店名称")
    private String parentStoreName;

    @ApiModelProperty(name = "parentCreditCode", value = "父级门店信用代码")
    private String parentCreditCode;

    /**
     * merchantId is a Long while storeId and customerId are strings, so code that maps between
     * these identifiers must convert types.
     */
    @ApiModelProperty(name = "merchantId", value = "组织id")
    private Long merchantId;

    @ApiModelProperty(name = "customerType", value = "客户数据类型")
    private Integer customerType;

    @ApiModelProperty(name = "customerId", value = "经销商ID")
    private String customerId;

    /**
     * Nested DTO from the customer center API, held by reference and left null unless a caller
     * sets it.
     */
    @ApiModelProperty(name = "customerCheckRelationRespDto", value = "考核关系数据")
    private CustomerCheckRelationRespDto customerCheckRelationRespDto;

    /**
     * The default "0" is applied only by the no-argument constructor; the all-arguments
     * constructor assigns whatever it is given, including null.
     */
    @ApiModelProperty(name = "showHistoryFlag", value = "是否显示修改记录标识(0:不显示 1:显示)")
    private String showHistoryFlag = "0";

    /**
     * The Swagger name districtCodeExt differs from the Java property merchantDistrictCodeExt,
     * which is what the generated accessors use; the next three fields follow the same pattern.
     */
    @ApiModelProperty(name = "districtCodeExt", value = "大区编码")
    private String merchantDistrictCodeExt;

    @ApiModelProperty(name = "districtNameExt", value = "大区")
    private String merchantDistrictNameExt;

    @ApiModelProperty(name = "regionCodeExt", value = "区域编码")
    private String merchantRegionCodeExt;

    @ApiModelProperty(name = "regionNameExt", value = "区域")
    private String merchantRegionNameExt;

    @ApiModelProperty(name = "merchantName", value = "经销商名称")
    private String merchantName;

    @ApiModelProperty(name = "merchantCode", value = "经销商编码")
    private String merchantCode;

    @ApiModelProperty(name = "salesmanCode", value = "考核人员编码")
    private String salesmanCode;

    /**
     * Like showHistoryFlag, this string flag starts as "0" only when the object is built through
     * the no-argument constructor.
     */
    @ApiModelProperty(name = "checkRelationFlag", value = "是否考核 (0:否 1:是)")
    private String checkRelationFlag = "0";

}
