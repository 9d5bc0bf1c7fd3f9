package com.jaydenxiao.common.base;

/**
 * Stand-in for the outside MVP base library (not served by any registry): marks a contract's
 * model.
 */
public interface BaseModel {
}
