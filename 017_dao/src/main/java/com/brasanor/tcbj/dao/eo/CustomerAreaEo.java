/*
 * JPA entity for cs_customer_area, a node in an area tree with level, parentCode, topId and sort
 * order, that can also copy itself into any DTO type.
 */
package com.brasanor.tcbj.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;
import lombok.Data;
import org.springframework.beans.BeanUtils;

import javax.persistence.Column;
import javax.persistence.Table;

@Data
@Table(name = "cs_customer_area")
public class CustomerAreaEo extends CubeBaseEo {

    @Column(name = "code")
    private String code;

    @Column(name = "name")
    private String name;

    @Column(name = "org_info_id")
    private Long orgInfoId;

    @Column(name = "level")
    private Integer level;

    @Column(name = "parent_code")
    private String parentCode;

    @Column(name = "top_id")
    private Long topId;

    @Column(name = "sort")
    private Integer sort;

    /**
     * Copies this area's properties into a new instance of the given DTO class.
     */
    public <T> T toDto(Class<T> dtoClass) {
        // The DTO class must be instantiable; Spring throws BeanInstantiationException for an
        // interface, an abstract class or a failing constructor.
        T dto = BeanUtils.instantiateClass(dtoClass);
        // Properties are matched by name. Any the DTO lacks, or whose types are not assignable,
        // are skipped, and the copy is shallow.
        BeanUtils.copyProperties(this, dto);
        return dto;
    }
}
