package com.brasanor.yundt.cube.center.user.api.query;

import com.brasanor.yundt.cube.center.user.api.dto.UserDto;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.user.api.dto.UserEmployeeQueryRespDto;
import com.github.pagehelper.PageInfo;

/** Stand-in for the platform user center's API (outside code); answered by the centers' stand-in. */
public interface IUserQueryApi {

    RestResponse<PageInfo<UserEmployeeQueryRespDto>> queryPageByUserAndEmployeeInfo(String str, int i, int i2);


    RestResponse<PageInfo<UserDto>> queryByPage(String param, Integer param2, Integer param3);



    RestResponse<UserDto> queryByLoginStr(String param, Long param2, String param3);



    RestResponse<UserDto> queryById(Long param, String param2);



    RestResponse<UserDto> queryById();



    RestResponse<PageInfo<UserDto>> queryUser(Long param, Object param2, String param3, Object param4, Object param5, Integer param6, Integer param7);
}
