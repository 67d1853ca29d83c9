/*
 * Binds table us_user but declares no fields, so only what CubeBaseEo itself carries is mapped.
 */
package com.brasanor.tcbj.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;
import lombok.Data;

import javax.persistence.Column;
import javax.persistence.Table;

@Data
@Table(name = "us_user")
public class UserEo extends CubeBaseEo {
}
