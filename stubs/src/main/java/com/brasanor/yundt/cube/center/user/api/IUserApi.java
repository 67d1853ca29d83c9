package com.brasanor.yundt.cube.center.user.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.user.api.dto.UserDto;

/** Stand-in for a platform center API interface (outside code); answered by the centers' stand-in. */
public interface IUserApi {
    RestResponse<Void> update(Long param, UserDto userDto);

    RestResponse<Long> addUser(Long param, UserDto userDto);
}
