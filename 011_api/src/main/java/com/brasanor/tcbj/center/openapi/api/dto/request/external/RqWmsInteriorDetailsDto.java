/*
 * Describes one goods line of an internal-transaction document, and RqWmsInteriorOrderDto holds a
 * list of these. Each line carries a goods code, batch, quantity, and current, new and original
 * position and owner fields. When Bean Validation runs, goodcode must be non-blank and num
 * non-null, and every other field is optional. equals, hashCode and toString cover all nine
 * fields. Because the order class compares and hashes its details list, any change to these
 * methods also changes how whole orders compare.
 */
package com.brasanor.tcbj.center.openapi.api.dto.request.external;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

/**
 * 描述: 荣庆WMS内部交易-待检单据明细请求实体
 *
 */
@ApiModel(value = "RqWmsInteriorDetailsDto", description = "荣庆WMS内部交易-待检单据明细请求实体")
public class RqWmsInteriorDetailsDto implements Serializable {

    /**
     * 货品代码
     */
    @NotBlank
    @ApiModelProperty(name = "goodcode",value = "货品代码")
    private String goodcode;
    /**
     * 批次
     */
    @ApiModelProperty(name = "bacth",value = "批次")
    private String bacth;
    /**
     * 仓位
     */
    @ApiModelProperty(name = "position",value = "仓位")
    private String position;
    /**
     * 新仓位
     */
    @ApiModelProperty(name = "newposition",value = "新仓位")
    private String newposition;
    /**
     * 交易数量
     */
    @NotNull
    @ApiModelProperty(name = "num",value = "交易数量")
    private Integer num;
    /**
     * 原货主
     */
    @ApiModelProperty(name = "oldclient",value = "原货主")
    private String oldclient;
    /**
     * 新货主
     */
    @ApiModelProperty(name = "newclient",value = "新货主")
    private String newclient;
    /**
     * 原仓位
     */
    @ApiModelProperty(name = "oldposition",value = "原仓位")
    private String oldposition;
    /**
     * 货主
     */
    @ApiModelProperty(name = "client",value = "货主")
    private String client;

    public String getGoodcode() {
        return goodcode;
    }

    public String getBacth() {
        return bacth;
    }

    public String getPosition() {
        return position;
    }

    public String getNewposition() {
        return newposition;
    }

    public Integer getNum() {
        return num;
    }

    public String getOldclient() {
        return oldclient;
    }

    public String getNewclient() {
        return newclient;
    }

    public String getOldposition() {
        return oldposition;
    }

    public String getClient() {
        return client;
    }

    public void setGoodcode(String goodcode) {
        this.goodcode = goodcode;
    }

    public void setBacth(String bacth) {
        this.bacth = bacth;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public void setNewposition(String newposition) {
        this.newposition = newposition;
    }

    /**
     * Accepts any Integer, including null, zero or negatives, and no range is enforced anywhere in
     * this class.
     */
    public void setNum(Integer num) {
        this.num = num;
    }

    public void setOldclient(String oldclient) {
        this.oldclient = oldclient;
    }

    public void setNewclient(String newclient) {
        this.newclient = newclient;
    }

    public void setOldposition(String oldposition) {
        this.oldposition = oldposition;
    }

    public void setClient(String client) {
        this.client = client;
    }

    @Override
    public boolean equals(Object o) {
        // The identity check returns early for the same instance. The instanceof test also handles
        // null, and canEqual on the other side lets a subclass refuse to compare as equal.
        if (o == this) return true;
        if (!(o instanceof RqWmsInteriorDetailsDto)) return false;
        final RqWmsInteriorDetailsDto other = (RqWmsInteriorDetailsDto) o;
        if (!other.canEqual(this)) return false;
        // num is compared first, then the string fields in declaration order. Each comparison is
        // null-safe: two nulls match, a null never matches a value, so null and "" differ.
        final Object this$num = this.getNum();
        final Object other$num = other.getNum();
        // Integer.equals compares numeric values, so two separately boxed 5s are equal here even
        // outside the small cached range where == could report them as different.
        if (this$num == null ? other$num != null : !this$num.equals(other$num)) return false;
        final Object this$goodcode = this.getGoodcode();
        final Object other$goodcode = other.getGoodcode();
        if (this$goodcode == null ? other$goodcode != null : !this$goodcode.equals(other$goodcode)) return false;
        final Object this$bacth = this.getBacth();
        final Object other$bacth = other.getBacth();
        if (this$bacth == null ? other$bacth != null : !this$bacth.equals(other$bacth)) return false;
        final Object this$position = this.getPosition();
        final Object other$position = other.getPosition();
        if (this$position == null ? other$position != null : !this$position.equals(other$position)) return false;
        final Object this$newposition = this.getNewposition();
        final Object other$newposition = other.getNewposition();
        if (this$newposition == null ? other$newposition != null : !this$newposition.equals(other$newposition))
            return false;
        final Object this$oldclient = this.getOldclient();
        final Object other$oldclient = other.getOldclient();
        if (this$oldclient == null ? other$oldclient != null : !this$oldclient.equals(other$oldclient)) return false;
        final Object this$newclient = this.getNewclient();
        final Object other$newclient = other.getNewclient();
        if (this$newclient == null ? other$newclient != null : !this$newclient.equals(other$newclient)) return false;
        final Object this$oldposition = this.getOldposition();
        final Object other$oldposition = other.getOldposition();
        if (this$oldposition == null ? other$oldposition != null : !this$oldposition.equals(other$oldposition))
            return false;
        final Object this$client = this.getClient();
        final Object other$client = other.getClient();
        if (this$client == null ? other$client != null : !this$client.equals(other$client)) return false;
        return true;
    }

    /**
     * Lets equals ask the other object whether it accepts this class; a subclass overriding this
     * can keep equality symmetric.
     */
    protected boolean canEqual(Object other) {
        return other instanceof RqWmsInteriorDetailsDto;
    }

    @Override
    public int hashCode() {
        // Uses the same fields and order as equals, so equal lines hash alike. An Integer hashes
        // to its own value. For example, with num = 5 and all else null, the result starts at
        // 1*59+5 = 64, then 64*59+43 = 3819, and so on for each remaining null field, wrapping
        // silently on int overflow.
        final int PRIME = 59;
        int result = 1;
        final Object $num = this.getNum();
        result = result * PRIME + ($num == null ? 43 : $num.hashCode());
        final Object $goodcode = this.getGoodcode();
        result = result * PRIME + ($goodcode == null ? 43 : $goodcode.hashCode());
        final Object $bacth = this.getBacth();
        result = result * PRIME + ($bacth == null ? 43 : $bacth.hashCode());
        final Object $position = this.getPosition();
        result = result * PRIME + ($position == null ? 43 : $position.hashCode());
        final Object $newposition = this.getNewposition();
        result = result * PRIME + ($newposition == null ? 43 : $newposition.hashCode());
        final Object $oldclient = this.getOldclient();
        result = result * PRIME + ($oldclient == null ? 43 : $oldclient.hashCode());
        final Object $newclient = this.getNewclient();
        result = result * PRIME + ($newclient == null ? 43 : $newclient.hashCode());
        final Object $oldposition = this.getOldposition();
        result = result * PRIME + ($oldposition == null ? 43 : $oldposition.hashCode());
        final Object $client = this.getClient();
        result = result * PRIME + ($client == null ? 43 : $client.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Prints fields in declaration order, with num fifth rather than first as in equals. A
        // null field prints as the text null.
        return "RqWmsInteriorDetailsDto(goodcode=" + this.getGoodcode() + ", bacth=" + this.getBacth() + ", position=" + this.getPosition() + ", newposition=" + this.getNewposition() + ", num=" + this.getNum() + ", oldclient=" + this.getOldclient() + ", newclient=" + this.getNewclient() + ", oldposition=" + this.getOldposition() + ", client=" + this.getClient() + ")";
    }
}
