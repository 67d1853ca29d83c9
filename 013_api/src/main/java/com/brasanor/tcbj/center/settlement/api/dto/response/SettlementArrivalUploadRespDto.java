/*
 * Returns one upload record of a settlement account: the account, its account flow number, the
 * linked trade settlement number and the upload status, with accessors from Lombok's @Data.
 */
package com.brasanor.tcbj.center.settlement.api.dto.response;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * 结算账户分账操作记录表Dto输出对象
 *
 */
@Data
@ApiModel(value = "SettlementArrivalUploadRespDto", description = "结算账户分账操作记录表Dto输出对象")
public class SettlementArrivalUploadRespDto extends BaseRespDto {

	@ApiModelProperty(name = "id", value = "")
	private Long id;

	@ApiModelProperty(name = "accountNo", value = "结算账户编号")
	private String accountNo;

	@ApiModelProperty(name = "accountFlowNo", value = "结算账户流水编号")
	private String accountFlowNo;

	@ApiModelProperty(name = "linkedTradeNo", value = "关联交易结算流水（关联st_trade_settlement_record表的trade_no）")
	private String linkedTradeNo;

	/**
	 * The status is a free string; the account test stores WAIT and then DONE and reads them back
	 * unchanged.
	 */
	@ApiModelProperty(name = "uploadStatus", value = "上传状态：ACCEPT 已接收，SUCCESS 成功，FAIL 失败")
	private String uploadStatus;

}
