/*
 * Carries one settlement account back to API callers: its number, name, type and status, four
 * amount fields, the derived available amount, the bound register number, the fee payer flag and
 * the bound bank cards. Lombok's @Data supplies the accessors, and its equals and hashCode use
 * only the fields declared here, not those of BaseRespDto.
 */
package com.brasanor.tcbj.center.settlement.api.dto.response;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.math.BigDecimal;
import java.util.List;

/**
 * 结算账户表Dto输出对象
 */
@Data
@ApiModel(value = "SettlementAccountRespDto", description = "结算账户表Dto输出对象")
public class SettlementAccountRespDto extends BaseRespDto {

	@ApiModelProperty(name = "id", value = "")
	private Long id;

	@ApiModelProperty(name = "accountNo", value = "结算账户编号")
	private String accountNo;

	@ApiModelProperty(name = "accountName", value = "结算账户名称")
	private String accountName;

	@ApiModelProperty(name = "accountType", value = "结算账户类型：BOOKKEEPING 登记簿")
	private String accountType;

	@ApiModelProperty(name = "accountStatus", value = "结算账户状态，CREATED 创建，ENABLED 正常使用，LOCK 锁定，SETTLEMENT 结算中")
	private String accountStatus;

	/**
	 * Amounts are BigDecimal, so callers compare them with compareTo; the account test reads a
	 * balance of 100 with a route balance of 30 as an available amount of 70.
	 */
	@ApiModelProperty(name = "balance", value = "剩余额度")
	private BigDecimal balance;

	@ApiModelProperty(name = "frozen", value = "冻结额度")
	private BigDecimal frozen;

	@ApiModelProperty(name = "routeBalance", value = "在途额度")
	private BigDecimal routeBalance;

	@ApiModelProperty(name = "routeFrozen", value = "在途冻结额度")
	private BigDecimal routeFrozen;

	/**
	 * 可用额度：剩余额度减在途额度
	 */
	@ApiModelProperty(name = "remainBalance", value = "可用额度")
	private BigDecimal remainBalance;

	@ApiModelProperty(name = "bindAccountNo", value = "绑定登记簿编号")
	private String bindAccountNo;

	/**
	 * 手续费承担方：默认0是商家承担，1是买家承担
	 */
	@ApiModelProperty(name = "poundageAgency", value = "手续费承担方：默认0是商家承担，1是买家承担")
	private Integer poundageAgency;

	@ApiModelProperty(name = "bindCardList", value = "绑定的银行卡")
	private List<SettlementAccountBindCardRespDto> bindCardList;

}
