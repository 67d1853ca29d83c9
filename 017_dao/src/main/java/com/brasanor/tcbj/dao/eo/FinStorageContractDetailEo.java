/*
 * Maps fin_storage_contract_detail rows, each holding a contract id, a contract time and a
 * BigDecimal unit price; the equality generated by @Data compares only these three fields.
 */
package com.brasanor.tcbj.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;
import lombok.Data;

import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Table;

@Data
@Table(name = "fin_storage_contract_detail")
public class FinStorageContractDetailEo extends CubeBaseEo {

    @Column(name = "contract_id")
    private Long contractId;

    @Column(name = "contract_time")
    private Date contractTime;

    @Column(name = "unit_price")
    private BigDecimal unitPrice;
}
