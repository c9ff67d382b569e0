/*
 * Holds package-private data fields with no methods or constructor, so each field starts at false,
 * zero or null until other code sets it.
 */
package app32721.vinebre;

public class Oficina
{
	boolean f1_modif;
	boolean f1_g_modif;
	int f1_id;
	
	boolean f2_modif;
	boolean f2_g_modif;
	int f2_id;
	
	boolean f3_modif;
	boolean f3_g_modif;
	int f3_id;
	
	boolean f4_modif;
	boolean f4_g_modif;
	int f4_id;
	
	boolean fotos_z;
	boolean t_email;
	boolean chat;
	
	String horario;
	String email;
	
	String tel1 ;
	String tel2;
	
	int id;
	String titulo;
	String prov;
	String pob;
	String cp;

	
	String dir1;
	String dir2;
	
	int z;
	int x;
	int y;
	
	int nfotos;
	String web;
}
