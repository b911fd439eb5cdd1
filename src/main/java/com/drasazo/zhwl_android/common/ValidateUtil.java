/*
 * Checks whether a string is a user name made only of letters and digits with at least one of
 * each. isLegalUserName sorts every character into a CharType through checkType and compares the
 * letter and digit counts with the length. main is an interactive console loop for trying inputs
 * until "exit" is typed.
 */
package com.drasazo.zhwl_android.common;

import java.util.Scanner;

public class ValidateUtil {

		/**
		   * 主函数
		   */
	  public static   void main(String[] args){
	    Scanner sc = new Scanner(System.in);
	    while(true){
	      System.out.println("输入一个字符串:");
	      // Scanner.next reads whitespace-separated tokens, so input containing spaces is tested
	      // one word at a time.
	      String inputStr = sc.next();
	      if(inputStr.equals("exit")){
	        break;
	      }
	      System.out.print("输入字符串："+inputStr );
	      if(isLegalUserName(inputStr)){
	        System.out.println("是合法的用户名  yyyyyyyyyy");
	      }else{
	        System.out.println("是不合法的用户名  nnnnnnnnnnnnn");
	      }
	    }
	  }    
	   
	  /**
	   * 判断是否为字母、数字的组合
	   */
	  public static boolean isLegalUserName(String userName){
	    boolean resultTag = false;
	    // Anything shorter than two characters fails, since one letter and one digit are needed.
	    if(userName==null || userName.length()<2){
	      return resultTag;
	    }
	    char[] strArrray= userName.toCharArray();
	    int length = userName.length();
	    int alphabetLength = 0;
	    int numberLength = 0;
	    for(char tmpChar:strArrray){
	      if(checkType(tmpChar) == CharType.LETTER){
	        alphabetLength++;
	      }if(checkType(tmpChar) == CharType.NUM){
	        numberLength++;
	      }
	    }
	    // Every character must be a letter or a digit, and both kinds must appear. Example: "ab12"
	    // gives 2+2=4, equal to its length, and passes; "a_1" gives 1+1=2 against length 3 and
	    // fails; "abc" fails for lack of a digit.
	    if(alphabetLength>0 && numberLength>0 && (alphabetLength + numberLength == length)){
	      resultTag = true;
	    }
	    return resultTag;	    
	  } 
	    
	  /** 
	   * 字符分类：分隔符、数字、字母、其他、汉字
	   */  
	  enum CharType {  
	 
	    DELIMITER,  
	    NUM,
	    LETTER,  
	    OTHER, 
	    CHINESE 
	  } 


	  /**
	   * Classifies by char code range, tested in order: 0x4E00–0x9FBB as CHINESE; inside
	   * 0xFF00–0xFFEF, two letter sub-ranges and one digit sub-range, with the rest DELIMITER;
	   * printable ASCII 0x21–0x7E split into digits, letters and DELIMITER; 0xA1–0xFF, with 0xC0
	   * and above as LETTER; anything else, including space and control codes, as OTHER.
	   */
	  private static CharType checkType(char _char) {  
		    CharType ct = null;  
		    if (_char >= 0x4E00 && _char <= 0x9FBB) {  
		    	ct = CharType.CHINESE;  
		    } else if (_char >= 0xFF00 && _char <= 0xFFEF) {  
		      // Letters and digits from this block also count toward a legal name.
		      if ((_char >= 0xFF21 && _char <= 0xFF3A) || (_char >= 0xFF41 && _char <= 0xFF5A)) {  
		        ct = CharType.LETTER;  
		      } else if (_char >= 0xFF10 && _char <= 0xFF19) {  
		        ct = CharType.NUM;  
		      } else {  
		        ct = CharType.DELIMITER;  
		      } 
		    } else if (_char >= 0x21 && _char <= 0x7E) {  
		      if (_char >= 0x30 && _char <= 0x39) {  
		        ct = CharType.NUM;  
		      } else if ((_char >= 0x41 && _char <= 0x5A) || (_char >= 0x61 && _char <= 0x7A)) {  
		        ct = CharType.LETTER;  
		      } else {  
		        ct = CharType.DELIMITER;  
		      } 
		    } else if (_char >= 0xA1 && _char <= 0xFF) {  
		      // Every code from 0xC0 to 0xFF is LETTER here, so any such character plus a digit
		      // passes isLegalUserName.
		      if (_char >= 0xC0 && _char <= 0xFF) {  
		        ct = CharType.LETTER;  
		      } else {  
		        ct = CharType.DELIMITER;  
		      }  
		    } else {  
		      ct = CharType.OTHER;  
		    }  
		    return ct;  
		  }  



}
