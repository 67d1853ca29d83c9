package com.brasanor.tcbj.api.dto.request;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.Date;
import java.util.List;

/**
 * @description: 分拣费用更新请求对象
 */
@Data
public class SortingExpenseUpdateReqDto {
	/**
	 * 费用合同ID集合
	 */
	@ApiModelProperty(name = "contractIds", value = "费用合同ID集合")
	private List<Long> contractIds;
	
	/**
	 * 开始时间
	 */
	@ApiModelProperty(name = "startDate", value = "开始时间")
	private Date startDate;
	/**
	 * 结束时间
	 */
	@ApiModelProperty(name = "endDate", value = "结束时间")
	private Date endDate;
	
	/**
	 * 结果单号集合
	 */
	@ApiModelProperty(name = "documentNos", value = "结果单号集合")
	private List<String> documentNos;
}
