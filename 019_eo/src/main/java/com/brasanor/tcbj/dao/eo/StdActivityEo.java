/*
 * Declares a CubeBaseEo subclass with no fields or annotations, adding nothing of its own.
 */
package com.brasanor.tcbj.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

public class StdActivityEo extends CubeBaseEo {
}
