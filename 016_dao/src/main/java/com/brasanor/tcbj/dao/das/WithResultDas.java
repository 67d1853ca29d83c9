package com.brasanor.tcbj.dao.das;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.brasanor.tcbj.dao.eo.WithResultEo;
import com.brasanor.tcbj.dao.mapper.WithResultMapper;

import org.springframework.stereotype.Service;

/**
 * 提领结果返回表
 */
@Service
public class WithResultDas extends ServiceImpl<WithResultMapper, WithResultEo> {

}
