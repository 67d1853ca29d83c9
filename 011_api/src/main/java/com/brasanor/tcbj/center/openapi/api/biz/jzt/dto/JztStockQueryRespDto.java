/*
 * Stock query result returned to callers, built by fromApi from the raw Jzt stock reply. The
 * reply's data list becomes rows, and success, code and msg are copied unchanged.
 */
package com.brasanor.tcbj.center.openapi.api.biz.jzt.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 九州通库存查询结果
 */
@Data
@ApiModel(value = "九州通库存查询结果")
public class JztStockQueryRespDto implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "是否成功")
    private Boolean success;

    @ApiModelProperty(value = "状态码")
    private Integer code;

    @ApiModelProperty(value = "信息")
    private String msg;

    @ApiModelProperty(value = "库存行")
    private List<JztStockRowDto> rows;

    /**
     * Copies the interface reply; a null reply gives null.
     */
    public static JztStockQueryRespDto fromApi(JztThirdStockQueryApiResp apiResp) {
        if (apiResp == null) {
            return null;
        }
        JztStockQueryRespDto dto = new JztStockQueryRespDto();
        dto.setSuccess(apiResp.getSuccess());
        dto.setCode(apiResp.getCode());
        dto.setMsg(apiResp.getMsg());
        // Assigns whatever getData returns, so a reply with no data leaves rows null instead of an
        // empty list.
        dto.setRows(apiResp.getData());
        return dto;
    }
}
