/*
 * Flat response record for one store as captured in a customer-check relation snapshot. It holds
 * the store's identity and state, and its province, city and district, each as a name plus a code.
 * It also holds the address, credit code, channel type, distributor, parent organisation, assigned
 * salesman, cooperation status and business type. Lombok generates a getter and setter for every
 * field except snapshotTime, which opts out with AccessLevel.NONE, so code that goes through the
 * accessors can neither set nor read the snapshot time. The class adds no behaviour beyond what
 * BaseRespDto supplies.
 */
package com.brasanor.tcbj.api.dto.response;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.AccessLevel;
import lombok.Getter;
import lombok.Setter;

import java.util.Date;

/**
 * Field types are mixed and must be matched when mapping. storeId is a String while merchantId and
 * salesmanId are Long. storeType carries its code as text, for example "2" for a standard store
 * per its comment. status is a boxed Integer where 0 means not cooperating and 1 cooperating, but
 * it may also be null, and unboxing a null into an int throws NullPointerException. bizType is a
 * Long.
 */
@Setter
@Getter
@ApiModel(value = "CustomerCheckRelationSnapshotRespDto", description = "Eo对象")
public class CustomerCheckRelationSnapshotRespDto extends BaseRespDto {

    /**
     * id
     */
    @ApiModelProperty(name = "id", value = "")
    private Long id;

	/**
	 * 快照时间（无访问方法）
	 */
    @Getter(AccessLevel.NONE)
    @Setter(AccessLevel.NONE)
    @ApiModelProperty(name = "snapshotTime", value = "")
    private Date snapshotTime;

	/**
	 * 终端id
	 */
    @ApiModelProperty(name = "storeId", value = "")
    private String storeId;

	/**
	 * 终端编码
	 */
    @ApiModelProperty(name = "storeNo", value = "")
    private String storeNo;

	/**
	 * 终端名称
	 */
    @ApiModelProperty(name = "storeName", value = "")
    private String storeName;

	/**
	 * 终端状态
	 */
    @ApiModelProperty(name = "storeState", value = "")
    private String storeState;

	/**
	 * 省
	 */
    @ApiModelProperty(name = "province", value = "")
    private String province;

	/**
	 * 省编码
	 */
    @ApiModelProperty(name = "provinceCode", value = "")
    private String provinceCode;

	/**
	 * 市
	 */
    @ApiModelProperty(name = "city", value = "")
    private String city;

	/**
	 * 市编码
	 */
    @ApiModelProperty(name = "cityCode", value = "")
    private String cityCode;

	/**
	 * 区县
	 */
    @ApiModelProperty(name = "district", value = "")
    private String district;

	/**
	 * 区县编码
	 */
    @ApiModelProperty(name = "districtCode", value = "")
    private String districtCode;

	/**
	 * 终端地址
	 */
    @ApiModelProperty(name = "storeAddr", value = "")
    private String storeAddr;

	/**
	 * 终端社会信用代码
	 */
    @ApiModelProperty(name = "creditCode", value = "")
    private String creditCode;

	/**
	 * 终端类型:1:专卖店；2:标准店；3:商超店；4烟专店
	 */
    @ApiModelProperty(name = "storeType", value = "")
    private String storeType;

	/**
	 * 终端细分渠道
	 */
    @ApiModelProperty(name = "storeCategoryCode", value = "")
    private String storeCategoryCode;

	/**
	 * 配送商名称
	 */
    @ApiModelProperty(name = "distributionName", value = "")
    private String distributionName;

	/**
	 * 配送商组织编码
	 */
    @ApiModelProperty(name = "distributionCode", value = "")
    private String distributionCode;

	/**
	 * 配送商社会信用代码
	 */
    @ApiModelProperty(name = "distributionCreditCode", value = "")
    private String distributionCreditCode;

	/**
	 * 上级组织编码
	 */
    @ApiModelProperty(name = "parentStoreNo", value = "")
    private String parentStoreNo;

	/**
	 * 上级组织名称
	 */
    @ApiModelProperty(name = "parentStoreName", value = "")
    private String parentStoreName;

	/**
	 * 上级组织信用编码
	 */
    @ApiModelProperty(name = "parentCreditCode", value = "")
    private String parentCreditCode;

	/**
	 * 配送商id
	 */
    @ApiModelProperty(name = "merchantId", value = "")
    private Long merchantId;

	/**
	 * 业务员id
	 */
    @ApiModelProperty(name = "salesmanId", value = "")
    private Long salesmanId;

	/**
	 * 业务员编码
	 */
    @ApiModelProperty(name = "salesmanCode", value = "")
    private String salesmanCode;

	/**
	 * 业务员姓名
	 */
    @ApiModelProperty(name = "salesmanName", value = "")
    private String salesmanName;

	/**
	 * 业务员电话
	 */
    @ApiModelProperty(name = "salesmanPhone", value = "")
    private String salesmanPhone;

	/**
	 * 业务员类型
	 */
    @ApiModelProperty(name = "salesmanType", value = "")
    private String salesmanType;

	/**
	 * 合作状态：0未合作 1合作中
	 */
    @ApiModelProperty(name = "status", value = "")
    private Integer status;

	/**
	 * 业务类型
	 */
    @ApiModelProperty(name = "bizType", value = "")
    private Long bizType;


}
