/* Stand-in for the maker's framework: base class of response DTOs. */
package com.brasanor.dto;

import java.io.Serializable;

public class ResponseDto implements Serializable {
}
