/*
 * Reports how much of one item is reserved, pairing the item code with the occupied quantity. The
 * getters and setters are hand-written, and the class extends BaseVo.
 */
package com.brasanor.tcbj.api.dto.response;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "CargoOccupyRespDto", description = "商品预占信息Dto")
public class CargoOccupyRespDto extends BaseVo {

    @ApiModelProperty(name = "materialNo", value = "商品编码")
    private String materialNo;

    /**
     * The quantity is a nullable whole-number Integer, so fractional amounts can't be stored.
     */
    @ApiModelProperty(name = "freezeNum", value = "占用数量")
    private Integer freezeNum;

    public String getMaterialNo() {
        return materialNo;
    }

    public void setMaterialNo(String materialNo) {
        this.materialNo = materialNo;
    }

    public Integer getFreezeNum() {
        return freezeNum;
    }

    public void setFreezeNum(Integer freezeNum) {
        this.freezeNum = freezeNum;
    }
}
