/*
 * Maps pcp_region rows: a region's name and code, its parent's name as text, and a Long level id
 * beside a string city level.
 */
package com.brasanor.tcbj.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;
import lombok.Data;

import javax.persistence.Column;
import javax.persistence.Table;

@Data
@Table(name = "pcp_region")
public class PcpRegionEo extends CubeBaseEo {

    @Column(name = "city_level")
    private String cityLevel;

    @Column(name = "parent_name")
    private String parentName;

    @Column(name = "level_id")
    private Long levelId;

    @Column(name = "name")
    private String name;

    @Column(name = "code")
    private String code;
}
