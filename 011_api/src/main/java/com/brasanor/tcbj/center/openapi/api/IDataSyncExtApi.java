/*
 * Feign client that pushes role and user records to /v1/dataSyncExt. Each call posts one DTO as a
 * JSON body and gets back a string inside RestResponse. The method names indicate that the remote
 * side creates the record or updates an existing one.
 */
package com.brasanor.tcbj.center.openapi.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.center.openapi.api.dto.request.user.CreOrUpdRoleDto;
import com.brasanor.tcbj.center.openapi.api.dto.request.user.CreOrUpdUserDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * The path is prefixed to each mapping, which gives /v1/dataSyncExt/creOrUpdRole and
 * /v1/dataSyncExt/creOrUpdUser.
 */
@Api(tags = "数据同步扩展服务")
@FeignClient(contextId = "com-brasanor-tcbj-center-openapi-api-IDataSyncExtApi", name = "${tcbj.center.openapi.api.name:tcbj-openapi-platform}", url = "${tcbj.center.openapi.api:}", path = "/v1/dataSyncExt")
public interface IDataSyncExtApi {
    /**
     * 创建或更新角色信息
     * @param creOrUpdRoleDto
     * @return
     */
    @ApiOperation("创建或更新角色信息")
    @PostMapping(value = "/creOrUpdRole")
    RestResponse<String> creOrUpdRole(@RequestBody CreOrUpdRoleDto creOrUpdRoleDto);

    /**
     * 创建或更新用户信息
     * @param creOrUpdUserDto
     */
    @ApiOperation("创建或更新用户信息")
    @PostMapping(value = "/creOrUpdUser")
    RestResponse<String> creOrUpdUser(@RequestBody CreOrUpdUserDto creOrUpdUserDto);
}
