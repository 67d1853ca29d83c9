package com.brasanor.yundt.cube.center.user.api.dto.response.tcbj;

import com.brasanor.yundt.cube.center.user.api.dto.UserRespDto;
import java.io.Serializable;
import lombok.Data;

/** Stand-in for a platform center data class (outside code); only the fields its callers use. */
@Data
@lombok.EqualsAndHashCode(callSuper = true)
public class UserRespExtDto extends UserRespDto implements Serializable {
    private static final long serialVersionUID = 1L;
}
