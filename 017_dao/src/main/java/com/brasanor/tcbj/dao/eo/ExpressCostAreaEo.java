/*
 * JPA entity for fin_express_cost_area tying a province, city and area to a contract id.
 */
package com.brasanor.tcbj.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;
import lombok.Data;

import javax.persistence.Column;
import javax.persistence.Table;

@Data
@Table(name = "fin_express_cost_area")
public class ExpressCostAreaEo extends CubeBaseEo {

    @Column(name = "area")
    private String area;

    @Column(name = "city")
    private String city;

    @Column(name = "contract_id")
    private Long contractId;

    /**
     * params is free text; nothing in this class parses or validates it.
     */
    @Column(name = "params")
    private String params;

    @Column(name = "province")
    private String province;
}
