/*
 * Background timer for a recording: while the button's recording flag is true, it adds 0.1 s to
 * recordSeconds every 100 ms and asks the handler to refresh the volume.
 */
package com.lenovo.doctor.view;

/**
 * 创建线程:计时
 * 
 */
class RecordTimerRunnable implements Runnable {
	
	final AudioRecorderButton owner;
	
	RecordTimerRunnable(AudioRecorderButton owner) {
		this.owner = owner;
	}
	
	@Override
	public void run() {
		
		// 子线程循环
		while (this.owner.recording) {
			
			try {
				
				// 记录秒数
				this.owner.recordSeconds += 0.1f;
				
				// 线程睡眠
				Thread.sleep(100);
				
				// 发送
				this.owner.handler.sendEmptyMessage(273);
				
			} catch (InterruptedException e) {
				// An interrupt is only logged; the loop keeps running until recording turns false.
				e.printStackTrace();
			}
		}
		
	}
	
}
