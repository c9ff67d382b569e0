/*
 * Holds one record's package-private fields with no methods: an id and titulo, int tipo and
 * subtipo, url or html text, Tema and AndItem arrays, display flags and an icon Bitmap.
 */
package app32721.vinebre;

import android.graphics.Bitmap;

public class Seccion
  {
  	int id ;
  	String titulo; 
  	
  	boolean loader; 
  	int tipo ; 
  	int subtipo; 
  	
  	String url; 
  	String html;
  	
  	/**
  	 * Both arrays stay null until other code assigns them, since the class has no constructor.
  	 */
  	Tema[] temas_a;
  	AndItem[] and_items_a;
  	
  	
  	boolean zoom; 
  	boolean adaptar_ancho; 
  	
  	int c_peritem ;
  	int fotos_perfil;
  	int fotos_chat;  	
  	String c_fecha;
  	String c_tit;
  	boolean mostrar_fecha; 
  	boolean mostrar_img;
  	int f_p_ampliar; 
  	
  	boolean stream;
  	
  	Bitmap ico ;
  	boolean fondo_modif;
  	boolean ico_cargando;
  	int ico_id;
  	int idfondo;
  	
  	int ind_menu;
  	
  	boolean oculta ;
  	String idgo;
  	
  	boolean privados ;
  	boolean linksexternos;
  	
  	String c1;
  	String c2;
  	
  	/**
  	 * Nine distinct static codes numbered 1 through 9; none uses 0.
  	 */
  	static final int T_URL=1;
  	
  	static final int T_HTML=2;
  	static final int T_ANDROID=3;
  	static final int T_OFICINAS=4;
  	static final int T_BUSCADOR=5;
  	static final int T_VIDEO=6;
  	static final int T_RADIO=7;
  	static final int T_RSS=8;
  	static final int T_CHAT=9;

  	
  	
  }
