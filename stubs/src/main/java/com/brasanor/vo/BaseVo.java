/* Stand-in for the maker's framework: base class of view objects. */
package com.brasanor.vo;

import java.io.Serializable;

public class BaseVo implements Serializable {
}
