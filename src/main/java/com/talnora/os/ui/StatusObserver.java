/*
 * Reacts when a Response notifies it, reading the status, code and inputs to close the
 * PageContainer or step it back. Login, register and back statuses fire an ad event (except for
 * back), save credentials for account login or registration, and then finish. A password reset
 * saves the new password and goes back one page, and any other status only goes back.
 */
package com.talnora.os.ui;

import com.talnora.os.control.SdkManager.Request;
import com.talnora.os.control.SdkManager.Response;
import com.talnora.os.ui.fragment.StackFragment;

import java.util.Observable;
import java.util.Observer;

class StatusObserver implements Observer{
	
	final PageContainer pageContainer;

	/**
	 * @param pageContainer
	 */
	StatusObserver(PageContainer pageContainer) {
		this.pageContainer = pageContainer;
	}
	
	@Override
	public void update(Observable observable, Object bindResult) {
		
		//get status number
		int status = ((Response)observable).getStatus();
		String code = ((Response)observable).getCode();
		String[] inputs = ((Response)observable).getInputs();
		
		if(status==Request.REQUEST_LOGIN_EFUN
				||status==Request.REQUEST_REGISTER
				||status==Request.REQUEST_LOGIN_MAC
				||status==Request.REQUEST_LOGIN_FACEBOOK
				||status==Request.REQUEST_LOGIN_GOOGLE
				||status==Request.REQUEST_LOGIN_TWITTER
				||status==Request.REQUEST_BACK){

			// REQUEST_LOGIN_EFUN always fires loginEvent. For other statuses, code "1000" fires
			// registerEvent, "1006" fires loginEvent, and other codes fire nothing; a null code
			// throws here.
			if (pageContainer.mEvent!=null && status != Request.REQUEST_BACK) {
				if (status== Request.REQUEST_LOGIN_EFUN) {
					pageContainer.mEvent.loginEvent(pageContainer, status);
				}else if(code.equals("1000")){
					pageContainer.mEvent.registerEvent(pageContainer, status);
				}else if(code.equals("1006")){
					pageContainer.mEvent.loginEvent(pageContainer, status);
				}
			}
			
			if(status == Request.REQUEST_LOGIN_EFUN
			 ||status == Request.REQUEST_REGISTER){
				
				pageContainer.saveInputsByEfunDES(inputs);
			}
			
			pageContainer.finishActivity();
			
		}else if(status==Request.REQUEST_RESET_PASSWORD){
			
			// true stores inputs[2] as the password.
			pageContainer.saveInputsByEfunDES(inputs, true);
			((StackFragment) pageContainer.getSupportFragmentManager().findFragmentByTag("STACK")).goBack();
		}else{
			((StackFragment) pageContainer.getSupportFragmentManager().findFragmentByTag("STACK")).goBack();
		}
	}
}
