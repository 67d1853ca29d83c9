/*
 * Maps it_item_extend rows that refer to an item code and add packing counts, prices, quantity,
 * specification, unit id and volume.
 */
package com.brasanor.tcbj.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;
import lombok.Data;

import java.math.BigDecimal;

import javax.persistence.Column;
import javax.persistence.Table;

@Data
@Table(name = "it_item_extend")
public class ItemExtendEo extends CubeBaseEo {

    @Column(name = "item_code")
    private String itemCode;

    /**
     * Tray and box counts are Long and may be null; prices, quantity and volume are BigDecimal for
     * exact decimal values.
     */
    @Column(name = "zh_tray_num")
    private Long zhTrayNum;

    @Column(name = "big_box")
    private Long bigBox;

    @Column(name = "claim_price")
    private BigDecimal claimPrice;

    @Column(name = "quantity")
    private BigDecimal quantity;

    @Column(name = "recommend_price")
    private BigDecimal recommendPrice;

    @Column(name = "small_box")
    private Long smallBox;

    @Column(name = "specification")
    private String specification;

    @Column(name = "unit_id")
    private String unitId;

    @Column(name = "volume")
    private BigDecimal volume;
}
