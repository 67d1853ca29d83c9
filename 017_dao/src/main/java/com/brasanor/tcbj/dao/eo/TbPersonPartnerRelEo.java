/*
 * Lombok data holder for table tb_person_partner_rel, holding three ids as Strings.
 */
package com.brasanor.tcbj.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;
import lombok.Data;

import javax.persistence.Column;
import javax.persistence.Table;

@Data
@Table(name = "tb_person_partner_rel")
public class TbPersonPartnerRelEo extends CubeBaseEo {

    /**
     * Because these ids are Strings they compare as text, so "10" sorts before "9".
     */
    @Column(name = "row_id")
    private String rowId;

    @Column(name = "customer_id")
    private String customerId;

    @Column(name = "master_ou_id")
    private String masterOuId;
}
