/*
 * JPA entity for cs_customer_status defining a status code and name per merchant, with a remark.
 */
package com.brasanor.tcbj.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;
import lombok.Data;

import javax.persistence.Column;
import javax.persistence.Table;

@Data
@Table(name = "cs_customer_status")
public class CustomerStatusEo extends CubeBaseEo {

    @Column(name = "code")
    private String code;

    @Column(name = "name")
    private String name;

    @Column(name = "merchant_id")
    private Long merchantId;

    /**
     * The column is record_status, not status as on CustomerLevelEo, so queries must use this
     * name.
     */
    @Column(name = "record_status")
    private Integer recordStatus;

    @Column(name = "remark")
    private String remark;
}
