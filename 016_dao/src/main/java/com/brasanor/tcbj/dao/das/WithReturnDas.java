package com.brasanor.tcbj.dao.das;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.brasanor.tcbj.dao.eo.WithReturnEo;
import com.brasanor.tcbj.dao.mapper.WithReturnMapper;

import org.springframework.stereotype.Service;

/**
 * 提领退票表
 */
@Service
public class WithReturnDas extends ServiceImpl<WithReturnMapper, WithReturnEo> {

}
