package app32721.vinebre;

/**
 * Plain data holder for one item: two titles and a text, each with colour and style flags, plus a
 * header image and a photo list.
 */
public class AndItem
{
	String tit1;
	String tit1_col;
	int tit1_c ;	// centrado	
	int tit1_f ;	// tamaño letra 
	int tit1_i ;	// al tiempo
	int tit1_u ;	// subrayado 
	int tit1_s ;	// tachado 
	int tit1_b ;	// negrita 
	
	String tit2;
	String tit2_col;
	int tit2_c ;	// centrado	
	int tit2_f ;	// tamaño letra 
	int tit2_i ;	// al tiempo
	int tit2_u ;	// subrayado 
	int tit2_s ;	// tachado 
	int tit2_b ;	// negrita 
	
	String txt;
	String txt_col;
	int txt_c ;	// centrado	
	int txt_f;		// tamaño letra 
	int txt_h;		// altura %
	int txt_i;		// al tiempo
	int txt_u;		// subrayado 
	int txt_s;		// tachado 
	int txt_b;		// negrita 
	
	String fcab_url;
	boolean fcab_zoom;
	int fcab_c;		// centrado	
	int fcab_modif;	// 0: sin archivo, 1: actualizada, 	-1: no cambiar
	int fcab_id;
	
	int fotos_c;
	int fotos_h;
	int fotos_pos;
	String fotos_str_a[];
	int fotos_a[][];		// [nfoto][0:modif-1:id
	boolean fotos_zoom;
	
	int id ;
	  

}
