package com.brasanor.tcbj.center.openapi.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.center.openapi.api.dto.response.ResponH5LoginDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.http.MediaType;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestPart;

/**
 * Both values go as required parts of a multipart body on a POST to /v1/erp/login. A list comes
 * back rather than a single login result.
 */
@Api(tags = "和营销云对接登陆服务")
@FeignClient(contextId = "com-brasanor-tcbj-center-openapi-api-ILoginApi", name = "${tcbj.center.openapi.api.name:tcbj-openapi-platform}", path = "/v1/erp/login", url = "${tcbj.center.openapi.api:}")
public interface ILoginApi {

    /**
     * H5登陆
     *
     * @param pwd
     * @param userName
     * @return
     */
    @ApiOperation(value = "H5登陆")
    @PostMapping(value = "", consumes = MediaType.MULTIPART_FORM_DATA_VALUE)
    RestResponse<List<ResponH5LoginDto>> h5Login( @RequestPart("pwd") String pwd,  @RequestPart("userName") String userName);

}
