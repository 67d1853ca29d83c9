/*
 * Gift-quota detail response that declares its own giftCodeList and overrides the inherited
 * accessors to use it.
 */
package com.brasanor.tcbj.center.control.api.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel(value = "BizGiftResultRespDto", description = "用户赠品额度详情")
public class BizGiftResultRespDto extends TrControlGiftResultRespDto{

    @ApiModelProperty(name = "giftCodeList", value = "赠品编码list")
    private List<String> giftCodeList;

    /**
     * Reads this class's field, so any list the superclass keeps for its own accessors is not
     * consulted.
     */
    @Override
    public List<String> getGiftCodeList() {
        return giftCodeList;
    }

    @Override
    public void setGiftCodeList(List<String> giftCodeList) {
        this.giftCodeList = giftCodeList;
    }
}
