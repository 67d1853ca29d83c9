/*
 * Maps rp_allot_lose_efficacy_config rows: a code and name with Integer ratio, day, status and
 * flag settings, plus a text attr.
 */
package com.brasanor.tcbj.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;
import lombok.Data;

import javax.persistence.Column;
import javax.persistence.Table;

@Data
@Table(name = "rp_allot_lose_efficacy_config")
public class RpAllotLoseEfficacyConfigEo extends CubeBaseEo {

    @Column(name = "code")
    private String code;

    @Column(name = "name")
    private String name;

    @Column(name = "efficacy_ratio")
    private Integer efficacyRatio;

    @Column(name = "efficacy_day")
    private Integer efficacyDay;

    @Column(name = "attr")
    private String attr;

    @Column(name = "status")
    private Integer status;

    @Column(name = "item_flag")
    private Integer itemFlag;

    @Column(name = "warehoue_flag")
    private Integer warehoueFlag;
}
