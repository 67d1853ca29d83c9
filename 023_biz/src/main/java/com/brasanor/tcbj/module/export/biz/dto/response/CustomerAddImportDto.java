/*
 * Holds one row of a customer-creation spreadsheet. easypoi's @Excel annotations bind each column
 * to a field by its header text, and Lombok's @Data generates the accessors, equals, hashCode and
 * toString. Fields without @Excel get no column and are left for other code to set. The
 * failure-reason field is itself a column, so a row can be written back to a sheet along with its
 * error text.
 */
package com.brasanor.tcbj.module.export.biz.dto.response;

import cn.afterturn.easypoi.excel.annotation.Excel;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * 客户新增导入Dto
 */
@Data
public class CustomerAddImportDto implements Serializable {

	/**
	 * 序列化id
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * The leading asterisk is part of the header text, so the sheet's header must include it for
	 * this column to bind.
	 */
	@Excel(name = "*客户名称", width = 30)
	private String name;

	@Excel(name = "*销售区", width = 15)
	private String salesArea;

	@Excel(name = "*大区", width = 15)
	private String largeArea;

	@Excel(name = "*区域", width = 15)
	private String regionName;

	@Excel(name = "*客户类型", width = 15)
	private String customerTypeName;

	@Excel(name = "详细地址", width = 40)
	private String address;

	@Excel(name = "外围编码", width = 20)
	private String easCode;

	@Excel(name = "*主体类型", width = 15)
	private String subjectType;

	@Excel(name = "*统一社会信用代码", width = 25)
	private String creditCode;

	@Excel(name = "*执照类型", width = 15)
	private String businessLicenseType;

	@Excel(name = "*营业期限类型", width = 15)
	private String businessTermType;

	/**
	 * Both business-term bounds stay raw text, unlike the address dates below, so no date pattern
	 * applies to them.
	 */
	@Excel(name = "营业期限起", width = 15)
	private String termBeginTime;

	@Excel(name = "营业期限止", width = 15)
	private String termEndTime;

	@Excel(name = "公司详细地址", width = 40)
	private String orgAddress;

	@Excel(name = "*地址类型", width = 15)
	private String areaType;

	@Excel(name = "*收货人", width = 15)
	private String receiverName;

	@Excel(name = "*收货人手机号码", width = 20)
	private String receiverPhone;

	@Excel(name = "*收货省份", width = 15)
	private String receiverProvince;

	@Excel(name = "*收货城市", width = 15)
	private String receiverCity;

	@Excel(name = "*收货县区", width = 15)
	private String receiverDistrict;

	@Excel(name = "*收货详细地址", width = 40)
	private String receiverAddress;

	/**
	 * Cell values are read and written with the slash-separated year/month/day pattern given here.
	 */
	@Excel(name = "*地址生效时间", format = "yyyy/MM/dd", width = 20)
	private Date effectiveTime;

	@Excel(name = "地址失效时间", format = "yyyy/MM/dd", width = 20)
	private Date expirationTime;

	/**
	 * BigDecimal keeps the percentage's decimal digits exact rather than rounding them as a double
	 * would.
	 */
	@Excel(name = "*标准扣率%", width = 15)
	private BigDecimal standardDiscountRate;

	@Excel(name = "多品牌", width = 40)
	private String brandDiscount;

	private String legalName;

	private String legalCardType;

	private String legalCardNum;

	private String cardEffectType;

	private Date cardEffectBeginTime;

	private Date cardEffectEndTime;

	private Long sellerId;

	private Long orgId;

	private Long instanceId;

	@Excel(name = "失败原因", width = 40)
	private String errorReason;

	private List<String> regionNameList;
	private List<String> regionCodeList;

}
