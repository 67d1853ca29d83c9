/*
 * Maps re_compare_cus_store_real rows pairing a customer name with a store name and BigDecimal
 * match rates for name and area.
 */
package com.brasanor.tcbj.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;
import lombok.Data;

import java.math.BigDecimal;

import javax.persistence.Column;
import javax.persistence.Table;

@Data
@Table(name = "re_compare_cus_store_real")
public class ReCompareCusStoreRealEo extends CubeBaseEo {

    /**
     * Rates are exact decimals with no range enforced here.
     */
    @Column(name = "name_match_rate")
    private BigDecimal nameMatchRate;

    @Column(name = "area_match_rate")
    private BigDecimal areaMatchRate;

    @Column(name = "customer_name")
    private String customerName;

    @Column(name = "store_name")
    private String storeName;
}
