/*
 * JPA entity for fin_appoint_area linking a province and city to a templateId and a volumeLadder
 * value.
 */
package com.brasanor.tcbj.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;
import lombok.Data;

import javax.persistence.Column;
import javax.persistence.Table;

@Data
@Table(name = "fin_appoint_area")
public class AppointAreaEo extends CubeBaseEo {

    /**
     * Stored as free text; nothing in this class parses it.
     */
    @Column(name = "volume_ladder")
    private String volumeLadder;

    @Column(name = "template_id")
    private Long templateId;

    @Column(name = "city")
    private String city;

    @Column(name = "province")
    private String province;
}
