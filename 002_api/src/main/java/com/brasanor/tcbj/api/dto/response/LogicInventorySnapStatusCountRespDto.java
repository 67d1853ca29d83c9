/*
 * Holds per-status row counts for logical inventory snapshots, with Lombok @Data supplying
 * accessors, equals, hashCode and toString.
 */
package com.brasanor.tcbj.api.dto.response;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * 逻辑仓库存快照状态统计
 */
@Data
public class LogicInventorySnapStatusCountRespDto extends BaseVo {

    /**
     * Boxed Integer, so a count left unset is null rather than zero.
     */
    @ApiModelProperty("全部")
    private Integer totalNum;
    @ApiModelProperty("正常")
    private Integer normalNum;
    @ApiModelProperty("WMS多")
    private Integer moreNum;
    @ApiModelProperty("WMS少")
    private Integer lessNum;
    @ApiModelProperty("数据异常")
    private Integer errorNum;

}
