/*
 * Maps tr_platform_order_item but declares no columns of its own.
 */
package com.brasanor.tcbj.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;
import lombok.Data;

import javax.persistence.Column;
import javax.persistence.Table;

@Data
@Table(name = "tr_platform_order_item")
public class PlatformOrderItemEo extends CubeBaseEo {
}
