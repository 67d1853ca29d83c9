package com.brasanor.tcbj.api.dto.response.es;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.math.BigDecimal;

/**
 * 销售退单数量对象
 *
 */
@Data
@ApiModel(value="SaleReturnOrderCountVO",description="")
public class SaleReturnOrderCountVO{

    /**
     * 全部
     */
    @ApiModelProperty(name="allCount",value="全部数量")
    private BigDecimal allCount;
    /**
     * 待确认
     */
    @ApiModelProperty(name="waitCheckCount",value="待确认")
    private BigDecimal waitCheckCount;
    /**
     * 完成数量
     */
    @ApiModelProperty(name="completeCount",value="已完成数量")
    private BigDecimal completeCount;
    /**
     * 待处理
     */
    @ApiModelProperty(name="waitHandleCount",value="待处理数量")
    private BigDecimal waitHandleCount;
    /**
     * 部分出库
     */
    @ApiModelProperty(name="partOutBoundCount",value="部分入库数量")
    private BigDecimal partOutBoundCount;
    /**
     * 已取消
     */
    @ApiModelProperty(name="cancelCount",value="已取消数量")
    private BigDecimal cancelCount;
    /**
     * 取消中
     */
    @ApiModelProperty(name="cancelingCount",value="取消中数量")
    private BigDecimal cancelingCount;
    /**
     * 已确认
     */
    @ApiModelProperty(name="hadCheckCount",value="已确认数量")
    private BigDecimal hadCheckCount;
    /**
     * 已关闭
     */
    @ApiModelProperty(name="closeCount",value="已关闭数量")
    private BigDecimal closeCount;
    /**
     * 已作废
     */
    @ApiModelProperty(name="invalidCount",value="已作废数量")
    private BigDecimal invalidCount;

}
