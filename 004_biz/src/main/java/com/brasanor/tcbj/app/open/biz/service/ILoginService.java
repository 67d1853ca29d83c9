/*
 * Declares an H5 login that takes a password and a user name and returns a list of login results.
 */
package com.brasanor.tcbj.app.open.biz.service;

import com.brasanor.tcbj.app.open.biz.dto.ResponH5LoginDto;
import java.util.List;

public interface ILoginService {
    List<ResponH5LoginDto> h5Login(String pwd, String userName);
}
