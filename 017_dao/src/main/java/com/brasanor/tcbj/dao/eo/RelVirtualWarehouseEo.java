/*
 * Holds one row of the sh_rel_virtual_warehouse table as a mutable bean, mapped by
 * javax.persistence annotations on CubeBaseEo, pairing a channel warehouse id with a virtual
 * warehouse id plus a share ratio and priority.
 */
package com.brasanor.tcbj.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import java.math.BigDecimal;

import javax.persistence.Column;
import javax.persistence.Table;

@Table(name = "sh_rel_virtual_warehouse")
public class RelVirtualWarehouseEo extends CubeBaseEo{

    @Column(name = "channel_warehouse_id")
    private Long channelWarehouseId;

    @Column(name = "virtual_warehouse_id")
    private Long virtualWarehouseId;

    @Column(name = "share_ratio")
    private BigDecimal shareRatio;

    @Column(name = "priority")
    private Integer priority;

    @Column(name = "rel_item_type")
    private Integer relItemType;

    @Column(name = "valid_flag")
    private String validFlag;

    /**
     * Returns a new instance whose fields declared here are all null.
     */
    public static RelVirtualWarehouseEo newInstance(){
        return new RelVirtualWarehouseEo();
    }
    public Long getChannelWarehouseId() {
        return channelWarehouseId;
    }

    public Long getVirtualWarehouseId() {
        return virtualWarehouseId;
    }

    /**
     * Returned as stored; this class neither bounds the ratio nor checks ratios across rows.
     */
    public BigDecimal getShareRatio() {
        return shareRatio;
    }

    public Integer getPriority() {
        return priority;
    }

    public Integer getRelItemType() {
        return relItemType;
    }

    /**
     * validFlag is a String while relItemType is an Integer, so compare the flag with equals, not
     * ==.
     */
    public String getValidFlag() {
        return validFlag;
    }

    public void setChannelWarehouseId(final Long channelWarehouseId) {
        this.channelWarehouseId = channelWarehouseId;
    }

    public void setVirtualWarehouseId(final Long virtualWarehouseId) {
        this.virtualWarehouseId = virtualWarehouseId;
    }

    public void setShareRatio(final BigDecimal shareRatio) {
        this.shareRatio = shareRatio;
    }

    public void setPriority(final Integer priority) {
        this.priority = priority;
    }

    public void setRelItemType(final Integer relItemType) {
        this.relItemType = relItemType;
    }

    public void setValidFlag(final String validFlag) {
        this.validFlag = validFlag;
    }
}
