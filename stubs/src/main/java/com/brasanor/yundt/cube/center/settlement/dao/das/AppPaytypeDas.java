package com.brasanor.yundt.cube.center.settlement.dao.das;

import java.util.List;

import com.brasanor.yundt.cube.center.settlement.dao.eo.AppPaytypeEo;

/** Stand-in for a data access service of the platform's payment data (outside code); answered by the centers' stand-in. */
public interface AppPaytypeDas {

    List<AppPaytypeEo> select(AppPaytypeEo example);
}
