package com.brasanor.tcbj.dao.das;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.brasanor.tcbj.dao.eo.BankCodeEo;
import com.brasanor.tcbj.dao.mapper.BankCodeMapper;

import org.springframework.stereotype.Service;

/**
 * 银行代码表
 */
@Service
public class BankCodeDas extends ServiceImpl<BankCodeMapper, BankCodeEo> {

}
