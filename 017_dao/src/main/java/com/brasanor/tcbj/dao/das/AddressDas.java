package com.brasanor.tcbj.dao.das;

import com.brasanor.tcbj.dao.das.base.AbstractBaseDas;
import com.brasanor.tcbj.dao.eo.AddressEo;

import org.springframework.stereotype.Service;

/**
 * <p>标准地址数据DAS: 示例数据操作服务能力，只为daservice（数据操作层服务) </p>
 */
@Service
public class AddressDas extends AbstractBaseDas<AddressEo, String> {
}
