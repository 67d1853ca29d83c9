/* Stand-in for the maker's framework: base class of the newer entity objects (same common columns as BaseEo). */
package com.brasanor.cube.framework.eo;

import com.brasanor.eo.BaseEo;

public class CubeBaseEo extends BaseEo {
}
