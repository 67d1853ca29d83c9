/*
 * Describes one serial-code record sent back by the API: identification, outbound date, codes,
 * customer, brand, serial, status, pallet, channel and reserve values, all as strings. Lombok adds
 * a getter and setter for each field except id, which gets none of its own, and getUniqueKey
 * combines two fields into one key.
 */
package com.brasanor.tcbj.center.openapi.api.dto.response;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.AccessLevel;
import lombok.Getter;
import lombok.Setter;

@ApiModel(value = "StringCodeRespDto", description = "串码视图Eo对象")
@Getter
@Setter
public class StringCodeRespDto extends BaseRespDto {

    // no accessors of its own for this field
    @Getter(AccessLevel.NONE)
    @Setter(AccessLevel.NONE)
    @ApiModelProperty(name = "id", value = "")
    private String id;

    @ApiModelProperty(name = "identification", value = "")
    private String identification;

    /**
     * The outbound date is a plain string, so its format is whatever the producer writes; no
     * parsing happens here.
     */
    @ApiModelProperty(name = "outBoundDate", value = "")
    private String outBoundDate;

    @ApiModelProperty(name = "easCode", value = "")
    private String easCode;

    @ApiModelProperty(name = "antiFakeCode", value = "")
    private String antiFakeCode;

    @ApiModelProperty(name = "customerName", value = "")
    private String customerName;

    @ApiModelProperty(name = "customerCode", value = "")
    private String customerCode;

    @ApiModelProperty(name = "identification2", value = "")
    private String identification2;

    @ApiModelProperty(name = "brandid", value = "")
    private String brandid;

    @ApiModelProperty(name = "serialno", value = "")
    private String serialno;

    @ApiModelProperty(name = "status", value = "")
    private String status;

    @ApiModelProperty(name = "pallet", value = "")
    private String pallet;

    @ApiModelProperty(name = "salechannels", value = "")
    private String salechannels;

    @ApiModelProperty(name = "reserve1", value = "")
    private String reserve1;

    @ApiModelProperty(name = "reserve2", value = "")
    private String reserve2;

    @ApiModelProperty(name = "reserve3", value = "")
    private String reserve3;


    /**
     * Joins easCode and antiFakeCode with an underscore, so "E1" and "A9" give "E1_A9"; a null
     * part appears as the text null, since String.format prints null that way.
     */
    public String getUniqueKey() {
        return String.format("%s_%s", getEasCode(), getAntiFakeCode());
    }
}
