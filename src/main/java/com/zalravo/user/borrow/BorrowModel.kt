/*
 * Empty view model that the borrow activities take as their type parameter.
 */
package com.zalravo.user.borrow

import com.calvidor.lib.mvvm.service.BaseViewModel

class BorrowModel : BaseViewModel() {



}
