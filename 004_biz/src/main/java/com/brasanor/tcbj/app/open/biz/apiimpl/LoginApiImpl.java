/*
 * Handles H5 login by calling ILoginService, converting each service-layer ResponH5LoginDto into
 * the API-layer class of the same simple name, and wrapping the resulting list in a RestResponse.
 */
package com.brasanor.tcbj.app.open.biz.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.app.open.biz.service.ILoginService;
import com.brasanor.tcbj.center.openapi.api.ILoginApi;
import com.brasanor.tcbj.center.openapi.api.dto.response.ResponH5LoginDto;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;

@Service
public class LoginApiImpl implements ILoginApi {

    @Resource
    private ILoginService loginService;

    @Override
    public RestResponse<List<ResponH5LoginDto>> h5Login(String pwd, String userName) {

        // Note the argument order: the password comes before the user name, matching the service
        // signature.
        List<com.brasanor.tcbj.app.open.biz.dto.ResponH5LoginDto> responH5LoginDtos = loginService.h5Login(pwd, userName);
        // 服务层与接口层的DTO类型不同，此处逐个复制为接口层DTO后返回
        List<ResponH5LoginDto> result = null;
        // A null list from the service stays null in the response rather than becoming an empty
        // list, while an empty list yields an empty result.
        if (responH5LoginDtos != null) {
            result = new ArrayList<>();
            for (com.brasanor.tcbj.app.open.biz.dto.ResponH5LoginDto source : responH5LoginDtos) {
                ResponH5LoginDto target = new ResponH5LoginDto();
                // Spring copies properties matched by name and assignable type; a property present
                // on only one side is left at its default in the target.
                BeanUtils.copyProperties(source, target);
                result.add(target);
            }
        }
        return new RestResponse<>(result);
    }
}
