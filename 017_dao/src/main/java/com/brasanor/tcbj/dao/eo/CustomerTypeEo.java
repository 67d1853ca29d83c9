/*
 * JPA entity for cs_customer_type holding a type code, name, Integer type and remark per merchant.
 * CsCustomerEo keeps customerTypeId and customerTypeName beside its own data.
 */
package com.brasanor.tcbj.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;
import lombok.Data;

import javax.persistence.Column;
import javax.persistence.Table;

@Data
@Table(name = "cs_customer_type")
public class CustomerTypeEo extends CubeBaseEo {

    @Column(name = "code")
    private String code;

    @Column(name = "name")
    private String name;

    @Column(name = "type")
    private Integer type;

    @Column(name = "merchant_id")
    private Long merchantId;

    @Column(name = "remark")
    private String remark;
}
