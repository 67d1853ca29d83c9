/*
 * Maps rb_gift_balance_record_detail with no columns beyond those CubeBaseEo supplies.
 */
package com.brasanor.tcbj.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;
import lombok.Data;

import javax.persistence.Column;
import javax.persistence.Table;

@Data
@Table(name = "rb_gift_balance_record_detail")
public class GiftBalanceRecordDetailEo extends CubeBaseEo {
}
