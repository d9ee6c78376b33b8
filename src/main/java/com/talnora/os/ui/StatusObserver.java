package com.talnora.os.ui;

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
		
		if(status==1
				||status==7
				||status==2
				||status==3
				||status==5
				||status==6
				||status==12){

			if (pageContainer.mEvent!=null && status != 12) {
				if (status== 1) {
					pageContainer.mEvent.loginEvent(pageContainer, status);
				}else if(code.equals("1000")){
					pageContainer.mEvent.registerEvent(pageContainer, status);
				}else if(code.equals("1006")){
					pageContainer.mEvent.loginEvent(pageContainer, status);
				}
			}
			
			if(status == 1
			 ||status == 7){
				
				pageContainer.saveInputsByEfunDES(inputs);
			}
			
			pageContainer.finishActivity();
			
		}else if(status==8){
			
			pageContainer.saveInputsByEfunDES(inputs, true);
			((StackFragment) pageContainer.getSupportFragmentManager().findFragmentByTag("STACK")).goBack();
		}else{
			((StackFragment) pageContainer.getSupportFragmentManager().findFragmentByTag("STACK")).goBack();
		}
	}
}
