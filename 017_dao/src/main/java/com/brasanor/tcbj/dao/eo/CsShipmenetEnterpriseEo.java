/*
 * JPA entity for cs_shipment_enterprise holding an enterprise code, type and name, with a typed
 * factory method.
 */
package com.brasanor.tcbj.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;
import lombok.Data;

import javax.persistence.Column;
import javax.persistence.Table;

@Data
@Table(name = "cs_shipment_enterprise")
public class CsShipmenetEnterpriseEo extends CubeBaseEo {

    @Column(name = "shipment_enterprise_code")
    private String shipmentEnterpriseCode;

    @Column(name = "shipment_enterprise_type")
    private String shipmentEnterpriseType;

    @Column(name = "shipment_enterprise_name")
    private String shipmentEnterpriseName;

    /**
     * Delegates to the inherited static newInstance(Class) with this class, so callers get a
     * CsShipmenetEnterpriseEo without a cast.
     */
    public static CsShipmenetEnterpriseEo newInstance() {
        return newInstance(CsShipmenetEnterpriseEo.class);
    }
}
