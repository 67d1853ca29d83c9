/*
 * Maps rows of sh_virtual_inventory on top of InventoryBaseEo and adds only an integer version
 * column.
 */
package com.brasanor.tcbj.dao.eo;

import javax.persistence.Column;
import javax.persistence.Table;

@Table(name = VirtualInventoryEo.TABLE_NAME)
public class VirtualInventoryEo extends InventoryBaseEo {
    public final static String TABLE_NAME = "sh_virtual_inventory";
    @Column(name = "version")
    private Integer version;

    public static VirtualInventoryEo newInstance() {
        return new VirtualInventoryEo();
    }

    public void setVersion(Integer version) {
        this.version = version;
    }

    public Integer getVersion() {
        return version;
    }
}
